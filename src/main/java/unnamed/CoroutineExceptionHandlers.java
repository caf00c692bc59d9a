/*
 * Loads the CoroutineExceptionHandler implementations found through ServiceLoader once, when the
 * class initialises, and keeps them as a list.
 */
package unnamed;

import kotlin.sequences.SequencesKt;

import java.util.List;
import java.util.ServiceLoader;

import kotlinx.coroutines.CoroutineExceptionHandler;

public abstract class CoroutineExceptionHandlers {

    // Handlers registered through ServiceLoader
    public static final List HANDLERS = SequencesKt.toList(SequencesKt.asSequence(ServiceLoader.load(
            CoroutineExceptionHandler.class, CoroutineExceptionHandler.class.getClassLoader()).iterator()));
}
