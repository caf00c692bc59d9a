/*
 * Parcelable wrapper around a profile URI string, with four shared constants for the EPUB,
 * audiobook, DIVINA and PDF profiles.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class Profile implements Parcelable {
   public final String uri;
   public static final Creator<Profile> CREATOR = new IndexedCreator(20);
   public static final Profile EPUB;
   public static final Profile AUDIOBOOK;
   public static final Profile DIVINA;
   public static final Profile PDF;

   static {
      Profile profile = new Profile("https://readium.org/webpub-manifest/profiles/epub");
      EPUB = profile;
      profile = new Profile("https://readium.org/webpub-manifest/profiles/audiobook");
      AUDIOBOOK = profile;
      profile = new Profile("https://readium.org/webpub-manifest/profiles/divina");
      DIVINA = profile;
      profile = new Profile("https://readium.org/webpub-manifest/profiles/pdf");
      PDF = profile;
   }

   public Profile(String uri) {
      this.uri = uri;
   }

   public int describeContents() {
      return 0;
   }

   /**
    * Profiles are equal when their URI strings match, so a new Profile built from the EPUB string
    * equals EPUB.
    */
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Profile)) {
         return false;
      } else if(!ObjectUtils.f(this.uri, ((Profile)other).uri)) {
         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // A null uri makes this throw.
      return this.uri.hashCode();
   }

   public String toString() {
      return HashCombiner.concat("Profile(uri=", this.uri, ")");
   }

   /**
    * The parcel carries only the uri string; flags is not used.
    */
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.uri);
   }
}
