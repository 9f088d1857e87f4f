package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileOutputWriter implements OutputWriter {
	public static final String TAG = "DefaultFileWriter";

	public OutputStream stream;

	public FileOutputWriter(String absoluteFilePath) throws IOException {
		Logger.debug(TAG, "Absolute file path is :" + absoluteFilePath);
		File f = new File(absoluteFilePath);
		// Checks the parent directory's write permission before opening; FileOutputStream creates
		// or truncates the file.
		if (!f.getParentFile().canWrite()) {
			throw new IOException("File :" + absoluteFilePath + " does not have write permissions");
		}
		stream = new FileOutputStream(f);
	}

	@Override
	public void close() throws IOException {
		// Flushing inside try means close still runs if flush throws.
		try {
			stream.flush();
		} finally {
			stream.close();
		}
	}

	@Override
	public void write(byte[] bytes) throws IOException {
		stream.write(bytes);
	}

}
