/*
 * Collects paths of video files from one directory, without descending into subfolders, into a
 * static list. A file is kept when its length exceeds 1024 bytes and its path contains ".mp4".
 * Entries are visited from last to first, and the list is never cleared here, so each call appends
 * to what earlier calls found.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;

public class VideoScanner {
    public static String fontFileName = "Cinqcent.otf";
    public static ArrayList<String> videoPaths = new ArrayList<String>();

    public static void collectVideos(File file) {

        int i;

        // listFiles gives null when the path is not a directory or cannot be read, which leads to
        // the "Empty Folder" branch.
        File[] list = file.listFiles();

        if (list != null) {
            // Files of 1 KB or less are treated as invalid videos
            int fSize = 1024;
            for (i = list.length - 1; i >= 0; i--) {

                String path = list[i].toString();
                File checkFileSize = new File(path);

                Log.d(checkFileSize.length()+"",checkFileSize.length()+"");

                if (checkFileSize.length() > fSize) {
                    // A substring test, so a name such as clip.mp4.bak also passes.
                    if (checkFileSize.toString().contains(".mp4"))
                        videoPaths.add(path);
                }else {
                    Log.i("Invalid Video","Delete Video");
                }
                System.out.println(path);
            }
        } else {
            System.out.println("Empty Folder");


        }
    }
}
