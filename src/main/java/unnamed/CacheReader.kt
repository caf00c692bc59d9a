// Written from its callers (DeferredCoroutine): the iterator over a CacheWriter's channel (kotlinx ChannelIterator).
package unnamed

import kotlinx.coroutines.channels.ChannelIterator

class CacheReader(writer: CacheWriter) : ChannelIterator<Any?> by writer.channel.iterator()
