package unnamed;

import java.io.File;

public class FileHelper {

    /** Deletes everything that the folder at path holds, folders inside it included. */
    public static void delete(String path) {
        File[] children = new File(path).listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            delete(child.getPath());
            child.delete();
        }
    }
}
