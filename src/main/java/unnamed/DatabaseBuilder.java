/*
 * A fluent builder: newBuilder or the constructor fixes context, class and file name,
 * addMigrations may be called any number of times, and build then reflectively creates the
 * database and hands it all three plus the collected migrations.
 */
package unnamed;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for Room.databaseBuilder: builds the generated <name>_Impl database class on the named
 * file with the given migrations.
 */
public final class DatabaseBuilder {
    public final Context context;
    public final Class<?> databaseClass;
    public final String name;
    public final ArrayList<Migration> migrations = new ArrayList<>();

    public DatabaseBuilder(Context context, Class<?> databaseClass, String name) {
        this.context = context;
        this.databaseClass = databaseClass;
        this.name = name;
    }

    public static DatabaseBuilder newBuilder(Context context, Class<?> databaseClass, String name) {
        return new DatabaseBuilder(context, databaseClass, name);
    }

    public DatabaseBuilder addMigrations(Migration... steps) {
        // Steps are appended in the order given across calls, with duplicates kept, since build
        // passes the list as it stands.
        migrations.addAll(Arrays.asList(steps));
        return this;
    }

    public RoomDatabase build() {
        RoomDatabase database;
        try {
            // The name is the class's binary name plus _Impl, e.g. com.example.AppDb gives
            // com.example.AppDb_Impl, and the class needs a no-argument constructor.
            database = (RoomDatabase) Class.forName(databaseClass.getName() + "_Impl").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // A missing class or constructor, or a failing constructor, becomes an unchecked
            // exception carrying the cause.
            throw new RuntimeException("Cannot create an instance of " + databaseClass.getName() + "_Impl", e);
        }
        // init must follow construction, because the instance has no context, file name or
        // migrations until it is called.
        database.init(context, name, migrations);
        return database;
    }
}
