package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Reads lines of text from an {@code InputStream}.
 */
class LineReader implements Closeable
{
	private final InputStream stream;
	private final Charset charset;

	static Charset getCharset ( LineReader o ) {
		return o.charset;
	}

	private byte[] buf;

	private int pos;
	private int end;

	public LineReader( InputStream in, Charset charset )
	{
		this( in, 8192, charset );
	}

	public LineReader( InputStream in, int capacity, Charset charset )
	{
		if ( in == null || charset == null) {
			throw new NullPointerException();
		}
		if ( capacity < 0 ) {
			throw new IllegalArgumentException( "capacity <= 0" );
		}
		if ( !charset.equals( Charset.forName( "US-ASCII" ) ) ) {
			throw new IllegalArgumentException( "Unsupported encoding" );
		}

		stream = in;
		this.charset = charset;
		buf = new byte[capacity];
	}

	/**
	 * Closes the reader by closing the underlying {@code InputStream}
	 * if this {@code LineReader} has not yet been closed.
	 */
	@Override
	public void close() throws IOException {
		synchronized ( stream ) {
			if ( buf != null ) {
				buf = null;
				stream.close();
			}
		}
	}

	/**
	 * Reads the next line of text from the underlying {@code InputStream}.
	 *
	 * @return the next line of text, without its line terminator
	 * @throws IOException if this {@code LineReader} is closed, the end of the
	 *                     stream is reached or another I/O error occurs
	 */
	public String readLine() throws IOException {
		synchronized ( stream ) {
			// Read more data if we are at the end of the buffered data.
			// Though it's an error to read after an exception, we will let {@code fillBuffer()}
			// throw again if that happens; thus we need to handle end < 0 as well as end == -1.
			if ( buf == null ) {
				throw new IOException( "LineReader is closed" );
			}
			if ( pos >= end ) {
				fillBuffer();
			}
			// Try to find a LF or CR/LF.
			for ( int lineEnd = pos; lineEnd != end; ++lineEnd ) {
				if ( buf[ lineEnd ] == '\n' ) {
					int lineStart = pos;
					int newPos = lineEnd + 1;
					if ( lineEnd != lineStart && buf[ lineEnd - 1 ] == '\r' ) {
						lineEnd--;
					}
					String res = new String( buf, lineStart, lineEnd - lineStart, charset.name() );
					pos = newPos;
					return res;
				}
			}
			// Let's anticipate up to 80 characters on top of those already read.
			ByteArrayOutputStream out = new TrimmingOutputStream( this, ( end - pos ) + 80 );

			while ( true ) {
				out.write( buf, pos, ( end - pos ) );
				// Mark unterminated line in case fillBuffer throws EOFException or IOException.
				end = -1;
				fillBuffer();
				// Try to find LF in the buffered data and return the line if successful.
				for ( int lineEnd = pos; lineEnd != end; ++lineEnd ) {
					if ( buf[ lineEnd ] != '\n' ) {
						continue;
					}
					int newPos = lineEnd + 1;
					if ( lineEnd != pos ) {
						out.write( buf, pos, ( lineEnd - pos ) );
					}
					pos = newPos;
					return out.toString();
				}
			}
		}
	}

	/**
	 * Indicates whether reading stopped inside an unterminated line, i.e. the
	 * stream ended or failed before a line feed was found.
	 *
	 * @return {@code true} if an unterminated line was being read,
	 * {@code false} otherwise
	 */
	public boolean hasUnreadData() {
		return end == -1;
	}

	/**
	 * Reads new input data into the buffer. Call only with pos == end or end == -1,
	 * depending on the desired outcome if the function throws.
	 */
	private void fillBuffer() throws IOException {
		int result = stream.read( buf, 0, buf.length );
		if ( result == -1 ) {
			throw new EOFException();
		}
		pos = 0;
		end = result;
	}
}
