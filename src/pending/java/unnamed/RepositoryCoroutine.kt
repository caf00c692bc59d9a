package unnamed

class RepositoryCoroutine(private val kind:Int,private val syncer: NavigationStateHolder )
{

     suspend fun run() {

        // Only kind 3 opens. Every other value closes.
        when(kind)
        {
            3->syncer.transitionTo(EnumState.Open,syncer.scope)
            else->syncer.close()
        }

    }
}
