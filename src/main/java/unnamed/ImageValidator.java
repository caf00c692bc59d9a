/*
 * Checks a downloaded image before it is stored for offline reading and returns its lower-cased
 * MIME type when it passes. The declared content type must be one of four supported types and the
 * data at most 32 MiB; the bytes are then walked by a per-format parser that checks container
 * structure and counts frames. Android's BitmapFactory then reads the bounds, which must fit size
 * and pixel limits, and a full decode must match them. Too many frames or too many total pixels
 * logs a bilingual message and returns null, while other failures end through an exception.
 */
package unnamed;

import kotlin.text.Charsets;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Locale;
import java.util.Set;

/**
 * Validates images before local storage.
 */
public abstract class ImageValidator {
    /**
     * Compared after lower-casing with Locale.ROOT, so "IMAGE/PNG" is accepted as "image/png".
     */
    public static final Set supportedMimeTypes = ArrayUtil.setOf(new String[] {
          "image/png",
          "image/jpeg",
          "image/gif",
          "image/webp"
      });

    /**
     * Builds the exception used to reject an image, pairing a Chinese and an English message about
     * the book not being fully saved.
     */
    public static LocalizedException imageSaveFailure() {
        return new LocalizedException(
              "书中有图片无法完整保存，尚未完成整本下载。",
              "Some images in this book could not be saved completely for offline reading."
          );
    }

    /**
     * Returns the normalized MIME type on success or null when the image is too large or has too
     * many frames; every throwable escapes unchanged through sneakyThrow.
     */
    public static String validateImage(DownloadedImage image, TextFileReader reader) {
        try {
            // Throws NullPointerException when the image or the reader is null.
            image.getClass();
            byte[] imageBytes = image.bytes;
            reader.getClass();
            // A missing content type stays null and is rejected by the next check.
            String rawMimeType = image.contentType;
            String mimeType;
            if (rawMimeType != null) {
                mimeType = rawMimeType.toLowerCase(Locale.ROOT);
                mimeType.getClass();
            } else {
                mimeType = null;
            }

            // The size cap is 33554432 bytes, 2^25 or 32 MiB, checked before any parsing.
            if (mimeType == null || imageBytes.length > 33554432 || !supportedMimeTypes.contains(mimeType)) {
                throw imageSaveFailure();
            }

            // The PNG chunk walk starts right after the 8-byte signature.
            int pngOffset = 8;
            int frameCount;
            frames: {
                singleFrame: switch (mimeType) {
                    case "image/jpeg":
                        {
                            // Must start with the SOI marker
                            if (imageBytes.length < 4 || imageBytes[0] != -1 || imageBytes[1] != -40) {
                                TextFileReader.sharedInstance4();
                                throw null;
                            }
                            // Scans from just past the two start bytes; bytes outside markers are
                            // passed over one at a time.
                            int pos = 2;
                            while (pos < imageBytes.length) {
                                if (imageBytes[pos] != -1) {
                                    pos++;
                                    continue;
                                }
                                // Runs of 0xFF fill bytes before a marker are all skipped, and
                                // reaching the end here leaves the loop and fails.
                                for (; pos < imageBytes.length && imageBytes[pos] == -1; pos++) {}
                                if (pos >= imageBytes.length) {
                                    break;
                                }
                                int marker = imageBytes[pos] & 0xff;
                                int lengthPos = pos + 1;
                                // EOI marker ends the image
                                if (marker == 217) {
                                    break singleFrame;
                                }
                                // Stuffed bytes, SOI and RST markers carry no length field
                                if (marker != 0 && marker != 216 && (208 > marker || marker >= 216)) {
                                    // After this step pos points at the low length byte and
                                    // lengthPos at the high one.
                                    pos += 2;
                                    if (pos >= imageBytes.length) {
                                        TextFileReader.sharedInstance4();
                                        throw null;
                                    }
                                    int high = (imageBytes[lengthPos] & 0xff) << 8;
                                    // The length is big-endian and counts its own two bytes: 0x00
                                    // 0x10 gives 16.
                                    int segmentLength = imageBytes[pos] & 0xff | high;
                                    if (segmentLength >= 2) {
                                        // The next marker search starts after the segment; with
                                        // lengthPos 3 and length 16, pos becomes 19, and it must
                                        // not pass the array end.
                                        pos = segmentLength + lengthPos;
                                        if (pos <= imageBytes.length) {
                                            continue;
                                        }
                                    }
                                    TextFileReader.sharedInstance4();
                                    throw null;
                                }
                                // Markers without a length resume scanning at the byte after the
                                // marker.
                                pos = lengthPos;
                            }
                            // Running out of data without reaching the end marker fails
                            // validation.
                            TextFileReader.sharedInstance4();
                            throw null;
                        }
                    case "image/webp":
                        {
                            // A RIFF header takes 12 bytes: the tag, a size and the form type.
                            int length = imageBytes.length;
                            int offset = 12;
                            Charset charset;
                            if (length < 12 || !new String(imageBytes, 0, 4, charset = Charsets.UTF_8).equals("RIFF")
                                    || !new String(imageBytes, 8, 4, charset).equals("WEBP")) {
                                TextFileReader.sharedInstance4();
                                throw null;
                            }
                            // The RIFF size field at offset 4, which counts everything after the
                            // first 8 bytes.
                            int riffSize = TextFileReader.sharedInstance8(4, false, imageBytes);
                            // The declared size must leave room for the form tag and must not
                            // reach past the data.
                            if (riffSize < 4 || riffSize > imageBytes.length - 8) {
                                TextFileReader.sharedInstance4();
                                throw null;
                            }
                            // Bytes past riffEnd are ignored by the chunk walk.
                            int riffEnd = riffSize + 8;
                            boolean hasAnimationFlag = false;
                            boolean hasImageData = false;
                            frameCount = 0;
                            while (true) {
                                // The walk stops once fewer than 8 bytes, one chunk header, remain
                                // before riffEnd.
                                int dataStart = offset + 8;
                                if (dataStart > riffEnd) {
                                    break;
                                }
                                String chunkTag = new String(imageBytes, offset, 4, Charsets.UTF_8);
                                // Each chunk's size is read from the 4 bytes after its tag; a
                                // chunk of size 5 then spans 5 + 8 + 1 = 14 bytes with padding.
                                int chunkSize = TextFileReader.sharedInstance8(offset + 4, false, imageBytes);
                                // Chunk header plus data, padded to an even size
                                long chunkLength = chunkSize + 8L + (chunkSize & 1);
                                // The long sum keeps a huge size from wrapping before it is
                                // compared with riffEnd.
                                if (chunkSize < 0 || offset + chunkLength > riffEnd) {
                                    TextFileReader.sharedInstance4();
                                    throw null;
                                }
                                // The switch on hash codes only narrows the choice; each case
                                // confirms the tag with equals before acting.
                                switch (chunkTag.hashCode()) {
                                    case 2013830:
                                        if (!chunkTag.equals("ANMF")) {
                                            break;
                                        }
                                        frameCount++;
                                        break;
                                    case 2640674:
                                        if (!chunkTag.equals("VP8 ")) {
                                            break;
                                        }
                                        hasImageData = true;
                                        break;
                                    case 2640718:
                                        if (!chunkTag.equals("VP8L")) {
                                            break;
                                        }
                                        hasImageData = true;
                                        break;
                                    case 2640730:
                                        // Bit 2 of the first data byte marks the file as animated,
                                        // and is read only when that chunk has at least one byte.
                                        if (!chunkTag.equals("VP8X") || chunkSize < 1 || (imageBytes[dataStart] & 2) == 0) {
                                            break;
                                        }
                                        hasAnimationFlag = true;
                                        break;
                                    default:
                                        break;
                                }
                                // The cast is safe here because the bounds check above kept offset
                                // + chunkLength within riffEnd.
                                offset += (int) chunkLength;
                            }
                            // The chunks must fill the RIFF body exactly, so a trailing partial
                            // chunk fails.
                            if (offset != riffEnd) {
                                TextFileReader.sharedInstance4();
                                throw null;
                            }
                            // An animated file keeps its counted frames and needs at least one; a
                            // still file needs image data and is counted as one frame.
                            if (hasAnimationFlag) {
                                if (frameCount < 1) {
                                    TextFileReader.sharedInstance4();
                                    throw null;
                                }
                                break frames;
                            }
                            if (!hasImageData) {
                                TextFileReader.sharedInstance4();
                                throw null;
                            }
                            // Leaves the outer switch, which sets frameCount to 1.
                            break;
                        }
                    case "image/gif":
                        {
                            int length = imageBytes.length;
                            int offset = 13;
                            // Needs the 13-byte header, so offset begins right after it.
                            if (length < 13 || imageBytes[0] != 71) {
                                throw imageSaveFailure();
                            }
                            byte screenFlags = imageBytes[10];
                            // Skip the global color table
                            if ((screenFlags & 0x80) != 0) {
                                // The low 3 bits give a table of 2^(n+1) three-byte entries: n = 7
                                // means 256 entries, 768 bytes, so blocks start at 781.
                                offset = 13 + (1 << (screenFlags & 7) + 1) * 3;
                            }
                            frameCount = 0;
                            // Blocks are walked by their first byte: 33 and 44 are skipped over,
                            // 59 ends the file with the frames counted so far, and anything else
                            // fails.
                            while (offset < imageBytes.length) {
                                int blockType = imageBytes[offset] & 0xff;
                                if (blockType != 33) {
                                    if (blockType != 44) {
                                        if (blockType != 59) {
                                            throw imageSaveFailure();
                                        }
                                        break frames;
                                    }
                                    // Each type-44 block counts as one frame.
                                    frameCount++;
                                    // That block's flags byte sits 9 bytes in, and the block
                                    // itself is 10 bytes long.
                                    int packedPos = offset + 9;
                                    if (packedPos >= imageBytes.length) {
                                        throw imageSaveFailure();
                                    }
                                    byte imageFlags = imageBytes[packedPos];
                                    offset += 10;
                                    // Skip the local color table
                                    if ((imageFlags & 0x80) != 0) {
                                        // The local table is sized by the same 2^(n+1) × 3 rule as
                                        // the global one.
                                        offset += (1 << (imageFlags & 7) + 1) * 3;
                                    }
                                    if (offset >= imageBytes.length) {
                                        throw imageSaveFailure();
                                    }
                                    // Skips one byte before the sub-blocks.
                                    offset++;
                                    // Sub-blocks each start with a length byte and end at a
                                    // zero-length block; a run that overruns the data leaves
                                    // offset past the end.
                                    while (offset < imageBytes.length) {
                                        int blockSize = imageBytes[offset] & 0xff;
                                        offset += blockSize + 1;
                                        if (blockSize == 0) {
                                            break;
                                        }
                                    }
                                    continue;
                                }
                                // A type-33 block has 2 leading bytes before its own sub-blocks.
                                offset += 2;
                                while (offset < imageBytes.length) {
                                    int blockSize = imageBytes[offset] & 0xff;
                                    offset += blockSize + 1;
                                    if (blockSize == 0) {
                                        break;
                                    }
                                }
                            }
                            // Reaching the end of the data without a type-59 block fails.
                            throw imageSaveFailure();
                        }
                    case "image/png":
                        {
                            // Fixed 8-byte signature every PNG must start with.
                            byte[] signature = {-119, 80, 78, 71, 13, 10, 26, 10};
                            if (imageBytes.length < 8 || !Arrays.equals(ArrayUtil.copyOfRange(imageBytes, 0, 8), signature)) {
                                TextFileReader.sharedInstance4();
                                throw null;
                            }
                            boolean hasHeader = false;
                            boolean hasEnd;
                            while (true) {
                                // Each chunk takes at least 12 bytes (length, type and check value
                                // around its data); too little room left before the end chunk
                                // counts as no end chunk.
                                if (pngOffset + 12 > imageBytes.length) {
                                    hasEnd = false;
                                    break;
                                }
                                int chunkSize = TextFileReader.sharedInstance8(pngOffset, true, imageBytes);
                                // The long sum keeps a huge length from wrapping past the array
                                // bound.
                                if (chunkSize < 0 || pngOffset + 12L + chunkSize > imageBytes.length) {
                                    TextFileReader.sharedInstance4();
                                    throw null;
                                }
                                String chunkType = new String(imageBytes, pngOffset + 4, 4, Charsets.UTF_8);
                                // Advances past the whole chunk: a 13-byte chunk moves the offset
                                // by 25.
                                chunkSize += 12;
                                pngOffset += chunkSize;
                                if (chunkType.equals("IHDR")) {
                                    hasHeader = true;
                                }
                                // The walk stops at the end chunk, so bytes after it are not
                                // checked.
                                if (chunkType.equals("IEND")) {
                                    hasEnd = true;
                                    break;
                                }
                            }
                            // Both a header chunk and an end chunk are required.
                            if (!hasHeader || !hasEnd) {
                                TextFileReader.sharedInstance4();
                                throw null;
                            }
                            frameCount = 1;
                            break frames;
                        }
                    default:
                        throw imageSaveFailure();
                }
                // Reached only by breaking out of the switch, for a JPEG end marker or a still
                // WebP, so both count as one frame.
                frameCount = 1;
            }

            // More than 200 frames logs the frame-count message and returns null instead of
            // throwing.
            if (frameCount <= 200) {
                // Reading bounds only fills in size and type without allocating pixels.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);

                int outWidth = options.outWidth;
                int decodedHeight = options.outHeight;
                // Width and height must each be 1 to 16384; an unreadable image reports no valid
                // size and fails here.
                if (1 <= outWidth && outWidth < 16385 && 1 <= decodedHeight && decodedHeight < 16385) {
                    long width = outWidth;
                    long height = decodedHeight;
                    // Products are taken in long so they cannot overflow: 4000 × 4000 is
                    // 16,000,000, under the 40,000,000 single-frame cap.
                    if (width * height <= 40000000L) {
                        // Pixels over all frames are capped at 80,000,000: 100 frames of 1000 ×
                        // 1000 give 100,000,000, which logs the size message and returns null.
                        if (frameCount >= 1 && frameCount * width * height <= 80000000L) {
                            String outMimeType = options.outMimeType;
                            String decodedMimeType;
                            if (outMimeType != null) {
                                decodedMimeType = outMimeType.toLowerCase(Locale.ROOT);
                                decodedMimeType.getClass();
                            } else {
                                decodedMimeType = null;
                            }

                            // If the decoder reports a type, it must match the declared one; no
                            // reported type is allowed.
                            if (decodedMimeType != null && !decodedMimeType.equals(mimeType)) {
                                throw imageSaveFailure();
                            }

                            // A full decode must succeed and give the same size the bounds pass
                            // reported.
                            Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                            try {
                                if (bitmap == null || bitmap.getWidth() != outWidth || bitmap.getHeight() != decodedHeight) {
                                    TextFileReader.sharedInstance4();
                                    throw null;
                                }
                            } catch (Throwable e) {
                                // The bitmap is recycled before rethrowing, so a rejected decode
                                // does not keep its pixel memory.
                                if (bitmap != null) {
                                    bitmap.recycle();
                                }
                                throw e;
                            }

                            // The pixels were needed only to prove the image decodes, so they are
                            // freed before returning.
                            bitmap.recycle();
                            return mimeType;
                        }
                        Logger4.showMessage(
                            "书中动画图片过大，尚未完成整本下载。",
                            "An animated image in this book is too large for offline storage.");
                        return null;
                    }
                }
                TextFileReader.sharedInstance4();
                throw null;
            }
            Logger4.showMessage(
                "书中动画图片帧数过多，尚未完成整本下载。",
                "An animated image in this book has too many frames for offline storage.");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave a method that does not declare it.
        throw (T) thrown;
    }
}
