package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Written from its callers (androidx.activity's ActivityResultContract): the intent an input starts, and the output a result gives.
 * Kind 0 (GuideComposables' PDF picker) is OpenDocument: the input is the MIME types to offer, the output the picked Uri.
 * Kind 1 (the library's Import Books) is OpenMultipleDocuments: the same input, the output the list of picked Uris.
 * Kind 2 (the Files tab's Re-import Original, BatchAction 8) is StartActivityForResult: the input is the intent to start,
 * the output the ActivityResult.
 */
public class ResultContract {
    private final int kind;

    protected ResultContract() {
        this(-1);
    }

    public ResultContract(int kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Object input) {
        if (kind == 2) return (Intent) input;
        if (kind != 0 && kind != 1) throw new UnsupportedOperationException("ResultContract kind " + kind);
        String[] types = input instanceof String[] ? (String[]) input : new String[]{"*/*"};
        return new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType(types.length == 1 ? types[0] : "*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, types).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, kind == 1);
    }

    public Object parseResult(int resultCode, Intent intent) {
        if (kind == 2) return new ActivityResult(resultCode, intent);
        if (kind != 0 && kind != 1) throw new UnsupportedOperationException("ResultContract kind " + kind);
        if (kind == 0) return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
        java.util.ArrayList<android.net.Uri> uris = new java.util.ArrayList<>();
        if (resultCode != Activity.RESULT_OK || intent == null) return uris;
        if (intent.getData() != null) uris.add(intent.getData());
        android.content.ClipData clip = intent.getClipData();
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
            android.net.Uri uri = clip.getItemAt(i).getUri();
            if (uri != null && !uris.contains(uri)) uris.add(uri);
        }
        return uris;
    }
}
