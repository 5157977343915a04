// Build step: renames the old support-library references in the classes of a library built against it
// (SmartRefreshLayout's refresh-layout-kernel) to their AndroidX names, as Gradle's Jetifier would.
// usage: java -cp asm.jar:asm-commons.jar build/Jetify.java CLASSES_DIR
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Rewrites in place each .class file under the directory in args[0] whose bytes contain
 * "android/support/", renaming types by RULES, then prints how many files it rewrote.
 */
public class Jetify {
    /**
     * Rules are tried top to bottom and the first match wins, so a longer prefix must come before
     * a shorter one that starts the same way. For example,
     * "android/support/v4/view/ViewPager$OnPageChangeListener" hits the ViewPager rule and becomes
     * "androidx/viewpager/widget/ViewPager$OnPageChangeListener". If the v4/view/ rule came first,
     * it would land in androidx/core/view/ instead.
     */
    private static final String[][] RULES = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] rule : RULES) {
                    // Only the matched prefix is replaced; the rest of the internal name,
                    // including any inner-class suffix, is kept. A name matching no rule comes
                    // back unchanged.
                    if (name.startsWith(rule[0])) return rule[1] + name.substring(rule[0].length());
                }
                return name;
            }
        };
        List<Path> files;
        try (Stream<Path> s = Files.walk(Path.of(args[0]))) {
            files = s.filter(p -> p.toString().endsWith(".class")).toList();
        }
        int changed = 0;
        for (Path file : files) {
            byte[] in = Files.readAllBytes(file);
            // ISO-8859-1 turns each byte into exactly one char, so this is a plain byte search
            // over the class file. Classes without the text are neither rewritten nor counted.
            if (!new String(in, java.nio.charset.StandardCharsets.ISO_8859_1).contains("android/support/")) continue;
            // With flag 0 nothing is recomputed: max stack, locals and stack map frames are
            // written as the reader passes them through, with names renamed.
            ClassWriter writer = new ClassWriter(0);
            new ClassReader(in).accept(new ClassRemapper(writer, remapper), 0);
            Files.write(file, writer.toByteArray());
            changed++;
        }
        System.out.println("jetify: " + changed + " classes renamed to AndroidX in " + args[0]);
    }
}
