package unnamed

/** The first-run guide's name of ValueSupplier2: its kind 5 ends the process, so the launcher starts again. */
typealias ReleaseInitAppDesktopSession = ValueSupplier2
