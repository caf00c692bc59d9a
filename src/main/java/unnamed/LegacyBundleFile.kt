package unnamed

import java.io.File

/**
 * Written from its caller (LivingReferenceRepository): where the app kept the bundled legacy ACL
 * work (files/living-reference/acl-bundle-v1.json), read once for its one-time import.
 */
class LegacyBundleFile(val file: File)
