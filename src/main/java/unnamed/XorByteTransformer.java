package unnamed;

/**
     * 异或 + 加数
     */
public class XorByteTransformer implements BufferTransform {

        @Override
        public byte[] decode(byte[] source,int count, int length, int[] interval) {
            byte keycode = (byte) interval[interval.length / 2];//中间值作为key
            byte[] byteValue = new byte[count];
            for (int i = 0; i < count; i++) {
                if (i < length) {
                    byteValue[i] = (byte)(source[i] ^ keycode*5+7);
                } else {
                    byteValue[i] = source[i];
                }
            }
            return byteValue;
        }

}
