package unnamed

/**
 * Used as the lazy initializer, so each fragment creates one DisconnectDialog on first use.
 */
object DisconnectDialogFactory : () -> DisconnectDialog{
    override fun invoke(): DisconnectDialog {
        return DisconnectDialog()
    }
}
