package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** How a plugin is packed: its name, version, the package of its classes and the folder it goes in. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Packager {
    /**
     * Kept at run time, so these values can be read by reflection.
     */
    String getName();

    String getVersion();

    String getClasses();

    String getBaseDirectories();
}
