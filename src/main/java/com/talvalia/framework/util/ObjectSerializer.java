/*
 * Writes one object to a file with Java serialization and reads it back. save creates missing
 * parent directories first, and load returns null when the file does not exist.
 */
package com.talvalia.framework.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 对象序列化的保存和读取
 */
public class ObjectSerializer {
	public static void save(String file, Object obj) throws IOException {
		FileOutputStream fos = null;
		ObjectOutputStream oos = null;
		
		File f = new File(file);
		File fp = f.getParentFile();
		// The result of mkdirs is ignored; if the directory is still absent, opening the stream
		// throws FileNotFoundException.
		if (fp != null && !fp.exists()){
	        fp.mkdirs();
		}
		
		try {
			fos = new FileOutputStream(file);
			oos = new ObjectOutputStream(fos);
			oos.writeObject(obj);
			oos.flush();
			
		} finally {
			if (fos != null) fos.close();
			if (oos != null) oos.close();
		}
	}
	
	public static Object load(String file) throws IOException, ClassNotFoundException {
		Object obj = null;
		File f = new File(file);
		// A missing file is not an error: null comes back, just as it does for a stored null
		// object.
		if (f.exists()) {
			FileInputStream fis = null;
			ObjectInputStream ois = null;
			
			try {
				fis = new FileInputStream(file);
				ois = new ObjectInputStream(fis);
				obj = ois.readObject();
			} finally {
				if (fis != null) fis.close();
				if (ois != null) ois.close();
			}
		}
		return obj;
	}
}
