package com.qualara.uitools.util;

import java.io.File;
import java.io.IOException;
import java.util.Random;

public class PASWFileUtil {

	public final static String extensionSeparator = ".";
	public final static char extensionSeparatorChar = '.';

	private PASWFileUtil() {
	}

	/**
	 * Does a recursive delete of input path
	 * 
	 * @return boolean
	 */
	public static boolean recursiveDelete(File path) {
		if (path.exists()) {
			File[] files = path.listFiles();
			// listFiles returns null for plain files and on I/O errors
			if (files != null) {
				for (int i = 0; i < files.length; i++) {
					if (files[i].isDirectory()) {
						// Contents go first because File.delete fails on non-empty directories.
						// Only the final delete's result is returned.
						recursiveDelete(files[i]);
					} else {
						files[i].delete();
					}
				}
			}
		}
		return (path.delete());
	}

	/**
	 * Creates a temporary file in the specified directory with the specified
	 * prefix and suffix
	 * 
	 * @param prefix
	 *            must be at least three characters long
	 * @param dir
	 *            a valid directory is required. It cannot be null
	 * @return File
	 */
	public static File createTempFile(String prefix, String suffix, File dir)
			throws IOException {
		File temp = null;

		// Returns null instead of throwing when dir is not a directory or prefix is null or
		// shorter than three characters.
		if (dir != null && dir.isDirectory() && prefix != null
				&& prefix.length() >= 3) {

			if (suffix == null) {
				suffix = "";
			}
			String path = dir.getAbsolutePath();
			Random r = new Random();
			long suff = Math.abs(r.nextLong());
			while (temp == null) {
				File tmp = new File(path + File.separatorChar + prefix + suff
						+ suffix);
				// createNewFile only succeeds if the file did not exist, so a name taken by
				// another process in the meantime is rejected here and the loop retries with a new
				// random number.
				if (tmp.exists() || !tmp.createNewFile()) {
					suff = Math.abs(r.nextLong());
					continue;
				}
				temp = tmp;
			}
		}
		return temp;
	}

	/**
	 * Returns the basename of the filename.
	 */
	public static String getBasename(File file) {
		String result;
		String name = file.getName();
		int idx = name.lastIndexOf(extensionSeparatorChar);
		if (idx == -1) {
			result = name;
		} else {
			// Cuts at the last dot: "a.tar.gz" gives "a.tar", ".bashrc" gives "".
			result = name.substring(0, idx);
		}
		return result;
	}

	/**
	 * Determine whether the file has an extension
	 */
	public static boolean hasExtension(File file) {
		return file.getName().contains(extensionSeparator);
	}

	/**
	 * Returns the extension of the filename. Returns the empty string if no
	 * extension
	 */
	public static String getExtension(File file) {
		String result = "";
		String name = file.getName();
		int idx = name.lastIndexOf(extensionSeparatorChar);
		if (idx != -1) {
			// "a.tar.gz" gives "gz". A trailing dot, as in "a.", gives "".
			result = name.substring(idx + 1);
		}
		return result;
	}

}
