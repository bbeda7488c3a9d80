package config

/** Follows the channel config of one kind: [current] is the config in force for it. */
class ChannelListener(private val kind: Int) {
    var current: DefaultConfig? = DefaultConfigHolder(kind).config
        private set

    fun onConfig(kind: Int, config: DefaultConfig) {
        if (kind == this.kind) {
            current = config
        }
    }
}
