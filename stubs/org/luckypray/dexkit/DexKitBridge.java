/*
 * Stand-in of the DexKit bridge (not served by any registry): reads the class files of the jar at
 * the given path with ASM and answers class queries on what each method uses.
 */
package org.luckypray.dexkit;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.luckypray.dexkit.query.FindClass;
import org.luckypray.dexkit.result.ClassData;
import org.luckypray.dexkit.result.ClassDataList;
import org.luckypray.dexkit.result.MethodData;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

public final class DexKitBridge implements AutoCloseable {
  public static final Companion Companion = new Companion();

  public final List<ClassData> classes = new ArrayList<>();

  private DexKitBridge(String path) throws IOException {
    try (ZipFile zip = new ZipFile(path)) {
      Enumeration<? extends ZipEntry> entries = zip.entries();
      while (entries.hasMoreElements()) {
        ZipEntry entry = entries.nextElement();
        if (entry.getName().endsWith(".class")) {
          try (InputStream in = zip.getInputStream(entry)) {
            classes.add(read(new ClassReader(in)));
          }
        }
      }
    }
  }

  private static ClassData read(ClassReader reader) {
    ClassData data = new ClassData(reader.getClassName().replace('/', '.'));
    reader.accept(new ClassVisitor(Opcodes.ASM9) {
      @Override
      public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] ex) {
        MethodData method = new MethodData(name, Type.getReturnType(desc).getClassName());
        data.getMethods().add(method);
        return new MethodVisitor(Opcodes.ASM9) {
          @Override
          public void visitLdcInsn(Object value) {
            if (value instanceof String) {
              method.getUsingStrings().add((String) value);
            } else if (value instanceof Number) {
              method.numbers.add(((Number) value).longValue());
            }
          }

          @Override
          public void visitIntInsn(int opcode, int operand) {
            // Numbers are recorded only from LDC, BIPUSH and SIPUSH operands. NEWARRAY is skipped
            // because its operand is an element type code. Constants pushed by ICONST, LCONST,
            // FCONST or DCONST never arrive here, so small values such as 1 are not recorded,
            // unlike DexKit, which reads the value of any const instruction.
            if (opcode != Opcodes.NEWARRAY) {
              method.numbers.add((long) operand);
            }
          }
        };
      }
    }, ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
    return data;
  }

  public ClassDataList findClass(FindClass query) {
    ClassDataList result = new ClassDataList();
    for (ClassData data : classes) {
      if (query.classMatcher == null || query.classMatcher.matches(data)) {
        result.add(data);
      }
    }
    return result;
  }

  @Override
  public void close() {
    classes.clear();
  }

  public static final class Companion {
    public DexKitBridge create(String path) {
      try {
        return new DexKitBridge(path);
      } catch (IOException error) {
        throw new IllegalStateException("cannot read " + path, error);
      }
    }
  }
}
