// Stand-in for the engine's file system natives; "monkey://internal/x" is x in the activity's files dir.
package com.zenlera.beatmachine;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

class BBFileSystem {
	static String FixPath(String p){
		if(p.startsWith("monkey://internal/")) return new File(BBAndroidGame.AndroidGame().GetActivity().getFilesDir(),p.substring(18)).getPath();
		return p;
	}
	static boolean CopyFile(String src,String dst){
		try{
			Files.copy(new File(FixPath(src)).toPath(),new File(FixPath(dst)).toPath(),StandardCopyOption.REPLACE_EXISTING);
			return true;
		}catch(IOException e){
			return false;
		}
	}
}
