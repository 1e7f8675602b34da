// Jetify.java CLASSES_DIR PACKAGE_DIR...   (run with: java -cp asm.jar:asm-commons.jar tools/Jetify.java ...)
// Rewrites the old support-library references in the classes of the given packages to their AndroidX names, as
// Gradle's jetifier does when it builds an app: SmartRefreshLayout's published AAR still names android.support.
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class Jetify {
  static final String[][] MAP = {
    {"android/support/annotation/", "androidx/annotation/"},
    {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
    {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
    {"android/support/v4/content/", "androidx/core/content/"},
    {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
    {"android/support/v4/view/", "androidx/core/view/"},
    {"android/support/v4/widget/", "androidx/core/widget/"},
    {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
  };

  public static void main(String[] args) throws IOException {
    Remapper remapper = new Remapper() {
      @Override public String map(String name) {
        for (String[] m : MAP) if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
        return name;
      }
    };
    int n = 0;
    for (int i = 1; i < args.length; i++) {
      Path dir = Paths.get(args[0], args[i]);
      if (!Files.isDirectory(dir)) continue;
      List<Path> files = new ArrayList<>();
      try (var s = Files.walk(dir)) { s.filter(p -> p.toString().endsWith(".class")).forEach(files::add); }
      for (Path p : files) {
        ClassReader reader = new ClassReader(Files.readAllBytes(p));
        ClassWriter writer = new ClassWriter(0);
        reader.accept(new ClassRemapper(writer, remapper), 0);
        Files.write(p, writer.toByteArray());
        n++;
      }
    }
    System.out.println("Jetify: " + n + " classes");
  }
}
