package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.w.starrcollege.route.LoginInterceptor;
import java.util.Map;

/**
 * The interceptor table of module app, as ARouter's InterceptorProcessor writes it from @Interceptor (the build runs the
 * RouteProcessor only). ARouter.init finds it by this name and runs LoginInterceptor before each navigation.
 */
public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(1, LoginInterceptor.class);
  }
}
