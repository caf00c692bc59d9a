package unnamed

import kotlinx.serialization.json.Json

/**
 * The lazy value ContentNotificationManager keeps for its stored cursor: a Json that skips keys
 * the cursor does not declare.
 */
class CursorJson : () -> Json {
    override fun invoke(): Json = Json { ignoreUnknownKeys = true }
}
