/*
 * Four outcomes of a redirect attempt; their ordinals 0 to 3 follow this order.
 */
package unnamed;

public enum RedirectResult {
   None,
   Cancelled,
   Redirected,
   RedirectCancelled;
}
