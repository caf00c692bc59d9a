/*
 * Two sign-in policy choices: device-only, or skip while signed in.
 */
package unnamed;

public enum DeviceSignInPolicy {

    DEVICE_ONLY,
    SKIP_WHILE_SIGNED_IN;

}
