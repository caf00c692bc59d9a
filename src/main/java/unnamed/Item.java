package unnamed;

/**
 * Written from its caller (PdfExportTask's default kind, rememberSaveable's holder update): the registry a saved value
 * is registered with under its key; register hands back the registration.
 */
public interface Item {
    ViewHandle register(String key, kotlin.jvm.functions.Function0<Object> provider);
}
