/*
 * Immutable model of a fill for a shape: it holds the fill's name, enable flag, path fill rule,
 * and animatable color and opacity. toContent turns it into a FillContent drawing object for a
 * given drawable and layer, passing itself so the content can read these values.
 */
package com.airbnb.lottie.model.content;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import unnamed.AnimatableColor;
import unnamed.AnimatableInteger;
import unnamed.Combinable;
import unnamed.FillContent;

/**
 * Specifies what color to draw in the parent shape.
 */
public class ShapeFill implements ContentModel {
  private final String name;
  private final boolean fillEnabled;
  /**
   * Path fill rule, such as winding or even-odd, that decides which regions of a self-intersecting
   * path get painted.
   */
  private final Path.FillType fillType;
  private final AnimatableColor color;
  private final AnimatableInteger opacity;

  public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, AnimatableColor color, AnimatableInteger opacity) {
    this.name = name;
    this.fillEnabled = fillEnabled;
    this.fillType = fillType;
    this.color = color;
    this.opacity = opacity;
  }

  public String getName() {
    return name;
  }

  public AnimatableColor getColor() {
    return color;
  }

  public AnimatableInteger getOpacity() {
    return opacity;
  }

  public Path.FillType getFillType() {
    return fillType;
  }

  @Override
  public Combinable toContent(LottieDrawable lottieDrawable, BaseLayer layer) {
    // Each call builds a new FillContent bound to the given drawable and layer, while this model
    // stays shared among them.
    return new FillContent(lottieDrawable, layer, this);
  }

  @Override
  public String toString() {
    return "ShapeFill{" +
        "color=" +
        ", fillEnabled=" + fillEnabled +
        '}';
  }
}
