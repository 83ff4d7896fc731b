// Run by android-res.sh with the JDK's single-file launcher (ASM on the class path): rewrites the
// Support Library names a pre-AndroidX AAR's classes.jar refers to into their AndroidX names, as
// the Android Gradle plugin's jetifier does. With --java6 it also marks the classes as Java 6 and
// drops their stack maps, for a library (Umeng) whose Java 7 classes carry stack maps that the
// JVM's verifier rejects (Android verifies dex, not these); Java 6 classes are verified by type
// inference instead. Usage: Jetify.java <in.jar> <out.jar> [--java6]
import java.io.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class Jetify {
    static final String[][] PREFIXES = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/content/", "androidx/core/content/"},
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
                for (String[] p : PREFIXES) {
                    if (name.startsWith(p[0])) return p[1] + name.substring(p[0].length());
                }
                return name;
            }
        };
        boolean java6 = args.length > 2 && args[2].equals("--java6");
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] bytes = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    ClassWriter writer = new ClassWriter(0);
                    ClassVisitor visitor = new ClassRemapper(writer, remapper);
                    if (java6) {
                        visitor = new ClassVisitor(Opcodes.ASM9, visitor) {
                            @Override
                            public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                                super.visit(Opcodes.V1_6, access, name, signature, superName, interfaces);
                            }
                        };
                    }
                    new ClassReader(bytes).accept(visitor, java6 ? ClassReader.SKIP_FRAMES : 0);
                    bytes = writer.toByteArray();
                }
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(bytes);
            }
        }
    }
}
