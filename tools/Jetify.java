// Jetify.java JAR   (run with: java tools/Jetify.java path/to/classes.jar)
// Rewrites, in place, the class files of a library jar built against the old Android support library so
// that they name the AndroidX classes instead, as Android Gradle's Jetifier does (SmartRefreshLayout 2.x
// ships that way). Only the constant pool's UTF-8 entries change (class names and descriptors); the rest of
// each class file is copied as is. Running it again on a rewritten jar changes nothing.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

public class Jetify {
  static final String[][] MAP = {
    {"android/support/annotation/", "androidx/annotation/"},
    {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
    {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
    {"android/support/v4/view/NestedScrolling", "androidx/core/view/NestedScrolling"},
    {"android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"},
    {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
    {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
    {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
    {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
  };

  static String map(String s) {
    for (String[] m : MAP) s = s.replace(m[0], m[1]);
    return s;
  }

  static byte[] rewrite(byte[] in) throws IOException {
    DataInputStream r = new DataInputStream(new ByteArrayInputStream(in));
    ByteArrayOutputStream bytes = new ByteArrayOutputStream(in.length + 256);
    DataOutputStream w = new DataOutputStream(bytes);
    w.writeInt(r.readInt());                         // magic
    w.writeInt(r.readInt());                         // minor, major
    int count = r.readUnsignedShort();
    w.writeShort(count);
    for (int i = 1; i < count; i++) {
      int tag = r.readUnsignedByte();
      w.writeByte(tag);
      switch (tag) {
        case 1 -> w.writeUTF(map(r.readUTF()));      // Utf8 (modified UTF-8 both ways)
        case 3, 4 -> w.writeInt(r.readInt());
        case 5, 6 -> { w.writeLong(r.readLong()); i++; }
        case 7, 8, 16, 19, 20 -> w.writeShort(r.readUnsignedShort());
        case 9, 10, 11, 12, 17, 18 -> w.writeInt(r.readInt());
        case 15 -> { w.writeByte(r.readUnsignedByte()); w.writeShort(r.readUnsignedShort()); }
        default -> throw new IOException("unknown constant pool tag " + tag);
      }
    }
    r.transferTo(w);                                 // everything after the pool refers to it by index only
    w.flush();
    return bytes.toByteArray();
  }

  public static void main(String[] args) throws IOException {
    Path jar = Paths.get(args[0]), tmp = Paths.get(args[0] + ".jetified");
    int changed = 0;
    try (ZipFile in = new ZipFile(jar.toFile());
         ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
      for (ZipEntry e : Collections.list(in.entries())) {
        byte[] data = in.getInputStream(e).readAllBytes();
        if (e.getName().endsWith(".class")) {
          byte[] now = rewrite(data);
          if (!Arrays.equals(now, data)) changed++;
          data = now;
        }
        out.putNextEntry(new ZipEntry(e.getName()));
        out.write(data);
        out.closeEntry();
      }
    }
    Files.move(tmp, jar, StandardCopyOption.REPLACE_EXISTING);
    System.out.println("Jetify: " + changed + " classes of " + jar.getFileName() + " now name AndroidX");
  }
}
