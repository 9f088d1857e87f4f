package unnamed

/**
 * Used as the lazy initializer, so each fragment creates one AppLauncher on first use.
 */
object DisconnectDialogFactory : () -> AppLauncher{
    override fun invoke(): AppLauncher {
        return AppLauncher()
    }
}
