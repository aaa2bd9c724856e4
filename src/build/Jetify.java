// Rewrites a library jar built against the old support library to AndroidX names (what Android's
// Jetifier does in a Gradle build): SmartRefreshLayout's classes still name android.support.*.
// usage: java -cp asm.jar:asm-commons.jar src/build/Jetify.java in.jar out.jar
import java.io.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Reads the input jar entry by entry and writes each entry under its own name to the output jar;
 * args[0] is read and args[1] is created or overwritten.
 */
public class Jetify {
    /**
     * Old-prefix/new-prefix pairs in internal slash form. The first matching pair wins, so the
     * v4/view/animation/ and v4/view/ViewPager entries must stay above the broader v4/view/ entry.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/animation/", "androidx/interpolator/view/animation/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // Prefix swapped, suffix kept:
                // android/support/v4/view/ViewPager$OnPageChangeListener becomes
                // androidx/viewpager/widget/ViewPager$OnPageChangeListener, and a name matching no
                // prefix comes back unchanged.
                for (String[] m : MAP) if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
                return name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] bytes = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    // Flags 0 means nothing is recomputed: the existing max sizes and stack map
                    // frames are copied, with their type names renamed by ClassRemapper, and
                    // renaming leaves their shape valid.
                    ClassWriter w = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(w, remapper), 0);
                    bytes = w.toByteArray();
                }
                // A fresh entry is used rather than e, since a rewritten class no longer matches
                // the size and CRC that e may carry; non-class entries are copied byte for byte.
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(bytes);
            }
        }
    }
}
