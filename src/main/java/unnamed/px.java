package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

/** Written from its caller (ReaderContentLambda, kind 11): opens the article's local PDF in the app that views PDFs (the app's FileProvider). */
public final class px implements ah2 {
    private final Context context;
    private final String path;

    public px(Context context, String path, Object article, int kind) {
        this.context = context;
        this.path = path;
    }

    @Override
    public Object a() {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new java.io.File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // No app on the device views PDFs.
        }
        return kotlin.Unit.INSTANCE;
    }
}
