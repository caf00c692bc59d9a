package unnamed;

/**
 * Stand-in: Compose's collectAsState under the names these callers use on ReaderHelpers2 (z, x,
 * collectAsState, collectIntState, rememberStateValue, rememberLatestValue); see CollectedState.
 */
public final class ReaderHelpers2 {
    private ReaderHelpers2() {
    }

    public static CollectedState z(Object flow, ComposerHandle composer) {
        return CollectedState.collect(flow, null, null, composer);
    }

    public static CollectedState x(Object flow, Object context, ComposerHandle composer, int changed) {
        return CollectedState.collect(flow, null, context, composer);
    }

    public static CollectedState collectAsState(Object flow, Object initial, ComposerHandle composer, int changed) {
        return CollectedState.collect(flow, initial, null, composer);
    }

    public static CollectedState collectIntState(Object flow, ComposerHandle composer) {
        return CollectedState.collect(flow, null, null, composer);
    }

    public static CollectedState rememberStateValue(Object flow, ComposerHandle composer) {
        return CollectedState.collect(flow, null, null, composer);
    }

    /**
     * The files an intent hands to the app (BookImportManager's delivery intents): SEND's stream,
     * SEND_MULTIPLE's streams, the clip data's items and VIEW's data, each URI once, in that order.
     */
    public static java.util.List<android.net.Uri> urisFromIntent(android.content.Intent intent) {
        java.util.LinkedHashSet<android.net.Uri> uris = new java.util.LinkedHashSet<>();
        String action = intent.getAction();
        if (android.content.Intent.ACTION_SEND.equals(action)) {
            android.net.Uri stream = intent.getParcelableExtra(android.content.Intent.EXTRA_STREAM);
            if (stream != null) uris.add(stream);
        } else if (android.content.Intent.ACTION_SEND_MULTIPLE.equals(action)) {
            java.util.ArrayList<android.net.Uri> streams = intent.getParcelableArrayListExtra(android.content.Intent.EXTRA_STREAM);
            if (streams != null) {
                for (android.net.Uri uri : streams) if (uri != null) uris.add(uri);
            }
        }
        android.content.ClipData clip = intent.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                android.net.Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) uris.add(uri);
            }
        }
        if (android.content.Intent.ACTION_VIEW.equals(action) && intent.getData() != null) uris.add(intent.getData());
        return new java.util.ArrayList<>(uris);
    }

    public static CollectedState rememberLatestValue(Object flow, Object context, ComposerHandle composer, int changed) {
        return CollectedState.collect(flow, null, context, composer);
    }
}
