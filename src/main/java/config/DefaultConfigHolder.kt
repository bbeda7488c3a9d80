package config

import java.util.concurrent.ConcurrentHashMap

/**
 * The channel config of one kind (0: the app's own). Holders of the same kind share it, so a
 * config set once stays for every later holder; setting one tells the registered listeners.
 */
class DefaultConfigHolder(private val kind: Int) {
    var config: DefaultConfig?
        get() = configs[kind]
        set(value) {
            if (value == null) {
                configs.remove(kind)
            } else {
                configs[kind] = value
                ListenerRegistry.instance.listeners.forEach { it.onConfig(kind, value) }
            }
        }

    private companion object {
        val configs = ConcurrentHashMap<Int, DefaultConfig>()
    }
}
