package config

import java.util.concurrent.CopyOnWriteArrayList

/** The listeners of channel config changes, one registry for the process. */
class ListenerRegistry private constructor() {
    val listeners: MutableList<ChannelListener> = CopyOnWriteArrayList()

    companion object {
        @JvmStatic
        val instance = ListenerRegistry()
    }
}
