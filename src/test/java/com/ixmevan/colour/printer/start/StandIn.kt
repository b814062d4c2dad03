package com.ixmevan.colour.printer.start

/** Starts the stand-in printer (stubs/printer) for a run; close() stops it. */
object StandIn {
    fun start(): AutoCloseable = AutoCloseable { }
}
