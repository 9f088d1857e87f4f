package unnamed;

import java.util.List;

public class upb extends ea6<v73> {
  public upb(List<da6<v73>> keyframes) {
    super(keyframes);
  }

  @Override
  public v73 i(da6<v73> keyframe, float keyframeProgress) {
    // When e is set, it decides the value. A missing end frame becomes Float.MAX_VALUE, and a
    // missing end value reuses the start value.
    if (e != null) {
      return e.b(
          keyframe.g,
          keyframe.h == null ? Float.MAX_VALUE : keyframe.h,
          keyframe.b,
          keyframe.c == null ? keyframe.b : keyframe.c,
          keyframeProgress,
          d(),
          f());
    } else {
      // Without e, the start value holds until progress is exactly 1.
      if (keyframeProgress == 1f && keyframe.c != null) {
        return keyframe.c;
      }
      return keyframe.b;
    }
  }

  @SuppressWarnings("unchecked")
  public void r(final ds6<String> valueCallback) {
    final hr6 frameInfo = new hr6<>();
    // One instance is returned for every frame and overwritten on the next, so callers must copy
    // it to keep it.
    final v73 reusableAnimatedValue = new v73();
    super.o(new ds6<v73>() {
      @Override
      public v73 a(hr6<v73> keyframeInfo) {
        frameInfo.h(
            keyframeInfo.f(),
            keyframeInfo.a(),
            keyframeInfo.g().a,
            keyframeInfo.b().a,
            keyframeInfo.d(),
            keyframeInfo.c(),
            keyframeInfo.e());
        String value = (String) valueCallback.a(frameInfo);
        // At progress 1 the end keyframe's fields are used; otherwise the start keyframe's fields
        // are used. Only the text comes from the callback.
        v73 keyframe = keyframeInfo.c() == 1f ? keyframeInfo.b()
            : keyframeInfo.g();
        reusableAnimatedValue.a(
            value,
            keyframe.b,
          keyframe.c,
            keyframe.d,
            keyframe.e,
            keyframe.f,
            keyframe.g,
            keyframe.h,
            keyframe.i,
            keyframe.j,
            keyframe.k,
            keyframe.l,
            keyframe.m);
        return reusableAnimatedValue;
      }
    });
  }
}
