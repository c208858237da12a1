/*
 * Each component is registered once and wrapped with its namespace and priority, and every handler
 * is told of each register, removal and reordering, so the handlers' own lists follow the same
 * order. Each frame, p_Update drives the update handlers and then sweeps out destroyed components,
 * while p_Render runs three passes over the render handlers. Back-key and suspend calls go only to
 * handlers of the matching type. p_AddEventHandler only appends, so a handler added after
 * components are registered is never given those earlier components.
 */
package com.zenlera.beatmachine;

/**
 * Keeps the registered components in order (last = front) and hands each one to every handler.
 */
class c_EventManager implements c_EventManagerInterface{
	/**
	 * Handlers in the order they were added; every event loop below walks them in this order.
	 */
	c_List m_handlers=(new c_List()).m_List_new();
	/**
	 * c_GameComponent wrappers, each holding a component with its namespace and priority.
	 */
	c_List m_components=(new c_List()).m_List_new();
	public final c_EventManager m_EventManager_new(){
		return this;
	}
	public final void p_AddEventHandler(c_EventHandler t_handler){
		m_handlers.p_AddLast(t_handler);
	}
	/**
	 * Matches by reference (==), not equals, and returns the wrapper, or null when the object was
	 * never registered or has been removed.
	 */
	public final c_GameComponent p_Find(Object t_component){
		c_Enumerator t_=m_components.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_GameComponent t_c=(c_GameComponent)t_.p_NextObject();
			if(t_c.m_component==t_component){
				return t_c;
			}
		}
		return null;
	}
	public final void p_AddToHandlers(Object t_component){
		c_Enumerator t_=m_handlers.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			((c_EventHandler)t_.p_NextObject()).p_AddObject(t_component);
		}
	}
	public final void p_RemoveFromHandlers(Object t_component){
		c_Enumerator t_=m_handlers.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			((c_EventHandler)t_.p_NextObject()).p_Remove(t_component);
		}
	}
	public final void p_RegisterComponent(Object t_component,String t_namespace,int t_priority){
		// Null and already registered objects are ignored, so registering twice adds no second
		// entry and notifies no handler twice.
		if(t_component==null || p_Find(t_component)!=null){
			return;
		}
		// Appended last, so a new component becomes the front one; handlers are told before the
		// register hook runs, so the hook already finds the component in every handler.
		m_components.p_AddLast((new c_GameComponent()).m_GameComponent_new(t_component,t_namespace,t_priority));
		p_AddToHandlers(t_component);
		if(bb_std_lang.as(c_RegisterableComponent.class,t_component)!=null){
			bb_std_lang.as(c_RegisterableComponent.class,t_component).p_OnComponentRegister(this);
		}
	}
	public final void p_RemoveComponent(Object t_component){
		c_GameComponent t_c=p_Find(t_component);
		if(t_c==null){
			return;
		}
		// Unlinked first, so a clear re-entered from the hook does not see it again.
		m_components.p_Remove(t_c);
		p_RemoveFromHandlers(t_component);
		if(bb_std_lang.as(c_RegisterableComponent.class,t_component)!=null){
			bb_std_lang.as(c_RegisterableComponent.class,t_component).p_OnComponentRemove(this);
		}
	}
	public final void p_ClearNamespace(String t_namespace){
		c_Enumerator t_=m_components.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_GameComponent t_c=(c_GameComponent)t_.p_NextObject();
			// Namespaces are matched exactly with compareTo; p_RemoveComponent runs during this
			// enumeration, and c_List.p_Remove only relinks the neighbours, leaving the removed
			// node's own links intact.
			if(t_c.m_namespace.compareTo(t_namespace)==0){
				p_RemoveComponent(t_c.m_component);
			}
		}
	}
	// An unknown component is registered (namespace "", priority 127) and so comes to the front.
	public final void p_ComponentToFront(Object t_component){
		c_GameComponent t_c=p_Find(t_component);
		if(t_c==null){
			p_RegisterComponent(t_component,"",127);
			return;
		}
		// Moving the wrapper to the end of m_components and then removing and re-adding the
		// component in every handler (add appends) puts it last in each handler's list too;
		// c_KeyEventHandler, for one, then treats it as the frontmost.
		m_components.p_Remove(t_c);
		m_components.p_AddLast(t_c);
		p_RemoveFromHandlers(t_component);
		p_AddToHandlers(t_component);
	}
	public final void p_ComponentToFrontInstantly(Object t_component){
		p_ComponentToFront(t_component);
	}
	// Runs the update handlers (touch, update...), then removes destroyed components.
	public final void p_Update(float t_delta){
		c_Enumerator t_=m_handlers.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_UpdateHandler t_h=bb_std_lang.as(c_UpdateHandler.class,t_.p_NextObject());
			if(t_h!=null){
				t_h.p_OnUpdate2(t_delta);
			}
		}
		// The sweep runs after all update handlers, so a component marked destroyed during this
		// update is removed in the same call.
		c_Enumerator t_2=m_components.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_Destroyable t_d=bb_std_lang.as(c_Destroyable.class,((c_GameComponent)t_2.p_NextObject()).m_component);
			if(t_d!=null && t_d.p_IsDestroyed()){
				// The component is out of m_components and every handler by the time p_OnDestroy
				// runs.
				p_RemoveComponent(t_d);
				t_d.p_OnDestroy();
			}
		}
	}
	// pass 0 = pre-render, 1 = render, 2 = post-render, each over all render handlers
	public final void p_Render(){
		// Every render handler finishes one pass before any handler starts the next, e.g. with
		// handlers A and B the calls run A pre, B pre, A render, B render, A post, B post.
		for(int t_pass=0;t_pass<3;t_pass=t_pass+1){
			c_Enumerator t_=m_handlers.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_RenderHandler t_h=bb_std_lang.as(c_RenderHandler.class,t_.p_NextObject());
				if(t_h==null){
					continue;
				}
				if(t_pass==0){
					t_h.p_OnPreRender();
				}else if(t_pass==1){
					t_h.p_OnRender();
				}else{
					t_h.p_OnPostRender();
				}
			}
		}
	}
	public final void p_OnBack(){
		c_Enumerator t_=m_handlers.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_KeyEventHandler t_h=bb_std_lang.as(c_KeyEventHandler.class,t_.p_NextObject());
			if(t_h!=null){
				t_h.p_OnBack();
			}
		}
	}
	public final void p_Suspend(boolean t_suspend){
		// true calls p_OnSuspend and false calls p_OnResume on every c_SuspendEventHandler, in
		// handler order.
		c_Enumerator t_=m_handlers.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_SuspendEventHandler t_h=bb_std_lang.as(c_SuspendEventHandler.class,t_.p_NextObject());
			if(t_h!=null){
				if(t_suspend){
					t_h.p_OnSuspend();
				}else{
					t_h.p_OnResume();
				}
			}
		}
	}
}
