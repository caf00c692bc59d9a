/*
 * Serves a ResourceBundleData as this value's source and wraps each raw bundle item as a
 * ResourceItem, in array order.
 */
package unnamed;

public final class ResourceSource extends SerializableValue {
	public ResourceBundleData bundle;
	
	@Override
	public final ResourceBundleData getSource() {
		return bundle;
	}
	
	public final ResourceItem getFirstItem() {
		// Returns null for an empty item array instead of indexing element 0.
		if(this.bundle.items.length == 0)
			return null;
		return ResourceItem.of(this.bundle.items[0]);
	}

	public final ResourceItem[] getItems() {
		ResourceBundleData bundle = this.bundle;
		int count = bundle.items.length;
		ResourceItem[] refs = new ResourceItem[count];
		for(int i = 0; i != count; ++i) {
			refs[i] = ResourceItem.of(bundle.items[i]);
		}
		return refs;
	}
}
