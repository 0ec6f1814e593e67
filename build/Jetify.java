/*
 * Walks each directory named on the command line, lists every .class file under it, and rewrites
 * each file in place through an ASM ClassReader, ClassRemapper and ClassWriter chain. The
 * anonymous Remapper changes each internal class name that starts with a key of PREFIXES by
 * putting that key's value in front of the rest of the name. It returns every other name as it is.
 * All file paths of a directory are collected before any file in it is rewritten.
 */
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Rewrites the support-library names that un-jetified AAR classes still carry to their androidx
 * names, in place (what Gradle's Jetifier does). usage: java Jetify.java class-dir...
 */
public class Jetify {
    /**
     * Keys are matched with startsWith, so a class key also covers its nested and longer-named
     * classes: android/support/v4/app/Fragment$SavedState becomes
     * androidx/fragment/app/Fragment$SavedState.
     */
    static final Map<String, String> PREFIXES = Map.ofEntries(
            Map.entry("android/support/annotation/", "androidx/annotation/"),
            Map.entry("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
            Map.entry("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
            Map.entry("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"),
            Map.entry("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"),
            Map.entry("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"),
            Map.entry("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
            Map.entry("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
            Map.entry("android/support/v4/view/", "androidx/core/view/"),
            Map.entry("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
            Map.entry("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"));

    public static void main(String[] args) throws Exception {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (Map.Entry<String, String> e : PREFIXES.entrySet()) {
                    // Keeps the tail after the matched key, so android/support/annotation/NonNull
                    // becomes androidx/annotation/NonNull.
                    if (name.startsWith(e.getKey())) return e.getValue() + name.substring(e.getKey().length());
                }
                return name;
            }
        };
        for (String dir : args) {
            List<Path> files;
            // Files.walk holds directory handles until its stream closes, so the list is gathered
            // inside try-with-resources before any file is rewritten.
            try (Stream<Path> s = Files.walk(Path.of(dir))) {
                files = s.filter(p -> p.toString().endsWith(".class")).toList();
            }
            for (Path p : files) {
                ClassReader reader = new ClassReader(Files.readAllBytes(p));
                // With flags 0, ASM computes neither max stack nor frames and writes back the
                // values the reader visits; only names change on the way through.
                ClassWriter writer = new ClassWriter(0);
                reader.accept(new ClassRemapper(writer, remapper), 0);
                // Overwrites the class file itself. A second run changes nothing, because the new
                // androidx and material names match no key.
                Files.write(p, writer.toByteArray());
            }
        }
    }
}
