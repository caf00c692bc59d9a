package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Compose DrawChildContainer: the view group that holds the views of graphics layers; the layers
 * draw themselves through the compose host, so it lays nothing out itself.
 */
public abstract class ViewBase extends ViewGroup {
    public ViewBase(Context context) {
        super(context);
        setClipChildren(false);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
