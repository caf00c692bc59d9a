package unnamed


/*
 * Written from their implementor (VariantHolder, one class in many roles): the interfaces of its
 * roles, each with the members VariantHolder overrides.
 */

/** An activity result's receiver (androidx.activity's ActivityResultCallback). */
interface ResultCallback {
    fun onActivityResult(result: Any?)
}

/** Whether a matcher finds its next match. */
interface MatchSource {
    fun hasMatch(): Boolean
}

/** A graph walk's neighbours of a node (kotlin-reflect's DFS.Neighbors): Expander's expand. */
interface NeighborProvider : Expander

/** Maps a converted value (Retrofit's Converter.convert). */
interface ResultMapper {
    fun map(from: Any?): Any?
}

/** Where profile installation reports its results (androidx.profileinstaller's DiagnosticsCallback). */
interface InstallDiagnostics {
    fun onInstallResult(resultCode: Int, data: Any?)
    fun logDiagnosticCompressed()
}

/** Reads an annotation's arguments (kotlin-reflect's AnnotationArgumentVisitor). */
interface ArgumentVisitor {
    fun onLaunchRequest(name: Name?, argument: Any?)
    fun onStart(name: Name?, literal: ClassLiteral)
    fun onTransition(name: Name?, classId: SymbolClassId, entryName: Name)
    fun createProvider(name: Name): ArrayArgumentVisitor?
    fun createDefaultState(classId: SymbolClassId, name: Name?): ArgumentVisitor?
    fun noOp()
}

/** Reads an annotation argument that is an array (kotlin-reflect's AnnotationArrayArgumentVisitor). */
interface ArrayArgumentVisitor

/** The visitor of an array argument that VariantHolder hands out for an argument named "b". */
class NestedArrayVisitor(@JvmField val parent: ArgumentVisitor, @JvmField val kind: Int) : ArrayArgumentVisitor

/** A class's id in the metadata: its package and its name in it (kotlin-reflect's ClassId). */
data class SymbolClassId(val packageName: String, val className: String)

/** Whether a splash screen may go (SplashScreen.KeepOnScreenCondition's opposite). */
interface ReadyCheck {
    fun isReady(): Boolean
}

/** A decay animation of a float (Compose's FloatDecayAnimationSpec); getDefaultFloat is its velocity threshold. */
interface DecaySpec {
    fun computeVelocity(initialVelocity: Float, playTimeNanos: Long): Float
    fun computeOffset(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float
    fun getDurationNanos(initialVelocity: Float): Long
    fun computeDisplacement(initialValue: Float, initialVelocity: Float): Float
    fun getDefaultFloat(): Float
}

/** Opens a database connection by name (androidx.sqlite's SQLiteDriver). */
interface ConnectionDriver {
    fun findByName(name: String): DatabaseConnection
}

/** An in-memory (null name) or named database a driver opens. */
class DriverConfig(@JvmField val databaseName: String?, private val open: () -> android.database.sqlite.SQLiteDatabase) {
    fun openDatabase(): android.database.sqlite.SQLiteDatabase = open()
}
