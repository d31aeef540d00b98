/*
 * Scans the public Music folder once in onCreate and keeps two lists that share each index: the
 * files and their titles. The list view shows the titles, and a tap uses its position to take both
 * the title and the path, stores them in MyApplication and closes with RESULT_OK.
 */
package toolsinc.phototovideomaker.myphoto.moviemaker.activity;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import toolsinc.phototovideomaker.myphoto.moviemaker.R;
import toolsinc.phototovideomaker.myphoto.moviemaker.helper.MusicData;
import toolsinc.phototovideomaker.myphoto.moviemaker.helper.MyApplication;

/**
 * Lists the audio files of the device's Music folder by title. A tap stores the pick and returns
 * RESULT_OK; back returns without a pick.
 */
public class SelectAudio extends AppCompatActivity {
    /**
     * songs and titles are filled together, so index i in both refers to the same file.
     */
    private final ArrayList<File> songs = new ArrayList<>();
    private final ArrayList<String> titles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_audio);
        // listFiles returns null when the folder is missing or cannot be read; the list then stays
        // empty.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).listFiles();
        if (files != null) {
            // Sorted by path, so the tracks appear in name order.
            Arrays.sort(files);
            for (File file : files) {
                String name = file.getName();
                // Lower-cased with a fixed locale so "SONG.MP3" matches; matches checks the whole
                // name, so "a.mp3.txt" is left out.
                if (name.toLowerCase(Locale.US).matches(".*\\.(mp3|m4a|aac|wav|ogg|flac|amr)")) {
                    songs.add(file);
                    // Drops only the last extension, so "Live.Set.mp3" gives "Live.Set"; the regex
                    // above guarantees a dot exists.
                    titles.add(name.substring(0, name.lastIndexOf('.')));
                }
            }
        }
        ListView songList = findViewById(R.id.lvAudio);
        songList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        songList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MyApplication.getInstance().setMusicData(new MusicData(titles.get(position), songs.get(position).getPath()));
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
