package com.zenlera.beatmachine;

// Only its empty-slot value is referenced (set at start-up).
class c_Stack6{
	static c_JsonValue m_NIL;
}
