package unnamed;

/** The process's one file helper, made when first asked for (ValueSupplier2 id 0). */
public final class FileUtils2 {
    private static final FileUtils2 INSTANCE = new FileUtils2();

    private FileUtils2() {
    }

    public static FileUtils2 getInstance() {
        return INSTANCE;
    }
}
