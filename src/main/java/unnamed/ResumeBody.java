package unnamed;

/**
 * Written from its caller (ResumeContinuation7, the frame of the suspend call deleteFromBookshelf): the owner of that
 * suspend call, which the frame re-enters with itself when it resumes.
 */
public interface ResumeBody {
    Object deleteFromBookshelf(kotlin.coroutines.Continuation continuation);
}
