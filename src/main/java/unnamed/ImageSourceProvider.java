/*
 * Declares a source of image bytes exposed as an okio BufferedSource.
 */
package unnamed;

import okio.BufferedSource;

public abstract class ImageSourceProvider implements SourceContract {

    public abstract BufferedSource provideSource();
}
