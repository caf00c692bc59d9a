/*
 * Only kind 0, the mode of the shared instance, answers schema queries: generated message classes
 * get MessageSchemaInfo from their default instance, while any other class gets null after a
 * logged error. Any other kind throws on lookups and reports no message types.
 */
package unnamed;

public final class MessageInfoLookup implements MessageInfoProvider {
	public final int kind;
	public static final MessageInfoLookup instance = new MessageInfoLookup(0);

	public MessageInfoLookup(int kind) {
		this.kind = kind;
	}

	@Override
	public final MessageSchemaInfo messageInfoFor(Class clazz) {
		switch (kind) {
			case 0: {
				MessageSchemaInfo info = null;
				if (GeneratedMessageBase.class.isAssignableFrom(clazz)) {
	        		try {
	        			// An exception from the default-instance call is logged and leaves info
	        			// null instead of propagating.
	        			info = (MessageSchemaInfo)GeneratedMessageBase.defaultInstanceFor(clazz.asSubclass(GeneratedMessageBase.class)).invokeMethod(3);
	        		} catch (Exception e) {
	        			Logger4.error("Unable to get message info for " + clazz.getName(), e);
	        		}
	        	} else {
	        		Logger2.error("Unsupported message type: " + clazz.getName());
	        	}
				return info;
			}
			default:
				throw new IllegalStateException("This should never be called.");
		}
	}
	
	@Override
	public final boolean isMessageType(Class clazz) {
		if (kind == 0) {
			return GeneratedMessageBase.class.isAssignableFrom(clazz);
		} else {
			return false;
		}
	}
}
