/*
 * Mutable image element for a widget tree. It holds a modifier (none by default), an image
 * provider, and a content scale code (1 by default).
 */
package unnamed;

public final class EmittableImage implements WidgetElement {
    public WidgetModifier modifier = WidgetModifierDefaults.none;
    public ResourceProvider provider;
    public int contentScale = 1;

    @Override
    public WidgetElement copy() {
        // Shallow copy: the new element shares the same modifier and provider objects.
        EmittableImage emittableImage = new EmittableImage();
        emittableImage.modifier = this.modifier;
        emittableImage.provider = this.provider;
        emittableImage.contentScale = this.contentScale;
        return emittableImage;
    }

    @Override
    public WidgetModifier getModifier() {
        return this.modifier;
    }

    @Override
    public void setModifier(WidgetModifier widgetModifier) {
        this.modifier = widgetModifier;
    }

    @Override
    public String toString() {
        // colorFilterParams is always printed as null; the scale code is printed by name through
        // ContentScaleNames.
        return "EmittableImage(modifier=" + this.modifier + ", provider=" + this.provider + ", colorFilterParams=null, contentScale=" + ContentScaleNames.contentScaleName(this.contentScale) + ')';
    }
}
