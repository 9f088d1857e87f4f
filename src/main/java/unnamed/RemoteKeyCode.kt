package unnamed

/** The keys of a Vizio TV, as SmartCast (code set, code) pairs. */
enum class RemoteKeyCode(val codeSet: Int, val code: Int) {
    down(3, 0),
    left(3, 1),
    ok(3, 2),
    right(3, 7),
    up(3, 8),
    back(4, 0),
    cc(4, 4),
    info(4, 6),
    menu(4, 8),
    home(4, 15),
    volumeDown(5, 0),
    volumeUp(5, 1),
    muteOff(5, 2),
    muteOn(5, 3),
    channelDown(8, 0),
    channelUp(8, 1),
    exit(9, 0),
    powerOff(11, 0),
    powerOn(11, 1),
}
