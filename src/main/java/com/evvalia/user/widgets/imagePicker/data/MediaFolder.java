package com.evvalia.user.widgets.imagePicker.data;

import java.util.ArrayList;
import java.util.List;

/**
 * A media folder: its name, the cover (first file) and the files in it.
 */
public class MediaFolder {
    public String folderName;
    public String coverPath;
    public List<String> files = new ArrayList<>();

    public MediaFolder(String folderName, String coverPath) {
        this.folderName = folderName;
        this.coverPath = coverPath;
    }
}
