/*
 * Turns the next JSON value into a PointF scaled by a factor. An array or object goes to
 * JsonValues.readPoint; bare numbers are read here.
 */
package alrirex;

import android.graphics.PointF;

import java.io.IOException;

import jsonreader.JsonTokenReader;

public final class PointJsonAdapter implements ButtonIds {
  public static final PointJsonAdapter INSTANCE = new PointJsonAdapter();

  private PointJsonAdapter() {}

  @Override public Object read(JsonTokenReader reader, float scale) throws IOException {
    JsonTokenReader.TokenKind token = reader.peek();

    if (token == JsonTokenReader.TokenKind.BEGIN_ARRAY) {
      return JsonValues.readPoint(reader, scale);
    } else if (token == JsonTokenReader.TokenKind.BEGIN_OBJECT) {
      return JsonValues.readPoint(reader, scale);
    } else if (token == JsonTokenReader.TokenKind.NUMBER) {
      // Inside an open container, the first two numbers become x and y, each multiplied by scale.
      // With scale 2 and values 3, 4 this gives (6, 8).
      PointF point = new PointF(
          ((float) reader.nextDouble() * scale),
          ((float) reader.nextDouble() * scale));
      // Any leftover values in the container are skipped, so the reader stops at its close.
      while (reader.hasNext()) {
        reader.skipValue();
      }
      return point;
    } else {
      throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
    }
  }
}
