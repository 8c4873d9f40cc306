/*
 * Transformer whose offset matrix can mirror drawing horizontally for a left-hand layout.
 */
package unnamed;

public class MirrorTransformer extends Transformer {


  public MirrorTransformer( ImageZoomState zoomState ) {
    super( zoomState );
  }


  @Override
  public void prepareMatrixOffset( boolean isLeftHand ) {
    //matrix的(0,0)点始终在view的左下角
    //如果是左手矩阵，则需要反向绘制
    mMatrixOffset.reset();
    // Left-hand: x maps to (viewWidth - rightGap) - x, so x = 0 sits at the right edge and grows
    // leftward.
    if ( !isLeftHand ) {
      mMatrixOffset.postTranslate( zoomState.getLeft(), zoomState.getViewHeight() - zoomState.getBottomGap() );
    } else {
      mMatrixOffset.setTranslate( -( zoomState.getViewWidth() - zoomState.getRightGap() ), zoomState.getViewHeight() - zoomState.getBottomGap() );
      mMatrixOffset.postScale( -1, 1 );//scale就是绕原点翻转的
    }
  }


}
