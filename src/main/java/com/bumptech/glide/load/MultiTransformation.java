package com.bumptech.glide.load;

import java.util.Arrays;
import java.util.Collection;

public class MultiTransformation<T> implements Transformation<T> {
    private final Collection<? extends Transformation<T>> X$m$;
    private String n_m$1J;

    @SafeVarargs
    public MultiTransformation(Transformation<T>... transformations) {
        if (transformations.length < 1) {
            throw new IllegalArgumentException("MultiTransformation must contain "
                    + "at least one Transformation");
        }
        this.X$m$ = Arrays.asList(transformations);
    }

    // Applies each transformation in turn to the result of the previous one.
    @Override
    public com.bumptech.glide.load.engine.sWl3n$<T> X$m$(com.bumptech.glide.load.engine.sWl3n$<T> resource, int outWidth, int outHeight) {
        com.bumptech.glide.load.engine.sWl3n$<T> previous = resource;
        for (Transformation<T> transformation : X$m$) {
            com.bumptech.glide.load.engine.sWl3n$<T> transformed = transformation.X$m$(previous, outWidth, outHeight);
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
                previous.m$51I4();
            }
            previous = transformed;
        }
        return previous;
    }

    @Override
    public String X$m$() {
        if (n_m$1J == null) {
            StringBuilder sb = new StringBuilder();
            for (Transformation<T> transformation : X$m$) {
                sb.append(transformation.X$m$());
            }
            n_m$1J = sb.toString();
        }
        return n_m$1J;
    }
}
