/*
 * Reads one table from a vtable-based binary buffer: the metadata buffer holds a vector of table
 * offsets, getTable positions a per-thread accessor on the table at index, and getCodepoint and
 * toString read fields through that accessor. Field slot 4 holds an int id and slot 16 a vector of
 * int codepoints. A field whose slot reads 0 is absent and yields 0 or an empty vector. Because
 * the accessor is reused, every call to getTable moves the same object.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointTable {
    public volatile int state = 0;
    public final BufferHolder bufferHolder;
    public final int index;
    /**
     * One accessor per thread, created on that thread's first getTable call; each later call
     * overwrites its cursor and vtable fields.
     */
    public static final ThreadLocal tableCache = new ThreadLocal();
    
    public CodepointTable(BufferHolder holder, int index) {
        bufferHolder = holder;
        this.index = index;
    }
    
    /**
     * Returns element offset of the codepoint vector, or 0 when the field is absent. The vector's
     * int at pos is relative, and 4 skips its length. Example: fieldOffset 8 with 12 stored there
     * gives vectorStart cursor+24, and offset 2 reads cursor+32; offset should stay below the
     * length that toString reads.
     */
    public final int getCodepoint(int offset) {
        TagIterator accessor = getTable();
        int fieldOffset = accessor.readShort(16);
        int codepoint = 0;
        
        if (fieldOffset != 0) {
            int pos = fieldOffset + accessor.cursor;
            
            ByteBuffer bb = (ByteBuffer)accessor.items;   
            
            // Vector data starts after its 4-byte length prefix
            int vectorStart = pos + bb.getInt(pos) + 4;                      
            int elementPos = vectorStart + (offset * 4);   
            
            codepoint = bb.getInt(elementPos);  
            
        }
        
        return codepoint;
    }
    
    /**
     * Metadata slot 6 points to a vector of table offsets; entry index is relative to its own
     * position. Example: start 100 holding 20 gives tablesStart 124; index 3 reads position 136,
     * and 40 stored there puts the table at 176. If slot 6 is absent, the accessor keeps the
     * position of its previous use on this thread.
     */
    public final MetadataEntry getTable() {
        ThreadLocal cache = tableCache;
        MetadataEntry accessor = (MetadataEntry)cache.get();
        
        if(accessor == null) {
            accessor = new MetadataEntry();
            cache.set(accessor);
        }
        
        HistoryPlaceholderFragment buffer = (HistoryPlaceholderFragment)bufferHolder.metadataList;
        
        int offset = buffer.readShort(6);
        
        if(offset != 0) {
            
            int start = offset + buffer.cursor;
            
            ByteBuffer bb = (ByteBuffer)buffer.items;
            
            int tableOffset = bb.getInt(start);
            int tablesStart = start + tableOffset + 4;

            int myTablePos = tablesStart + (index * 4);          
            int realTableOffset = bb.getInt(myTablePos);          
            int realTablePos = myTablePos + realTableOffset;            
            ByteBuffer resultBb = (ByteBuffer)buffer.items;         

            accessor.items = resultBb;

            if(accessor.items != null) {
                
                int baseOffset = realTablePos;
                int absoluteAddr = baseOffset;
                
                accessor.cursor = absoluteAddr;
                
                // The int at the table start is subtracted to find its vtable, whose first short
                // is the vtable size.
                int vtableOffset = ((ByteBuffer)accessor.items).getInt(baseOffset);
                int vtableAbsoluteAddr = baseOffset - vtableOffset;
                
                accessor.vtableStart = vtableAbsoluteAddr;

                accessor.vtableSize = ((ByteBuffer)accessor.items).getShort(vtableAbsoluteAddr);
            }
            else {
               accessor.cursor = 0;
               accessor.vtableStart = 0;
               accessor.vtableSize = 0;
            }
        }
       
        return accessor;
    }
    
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        
        TagIterator idAccessor = getTable();
        // The id is stored inline at the field position, not through a further offset.
        int idOffset = idAccessor.readShort(4);
        int id = idOffset != 0 ? ((ByteBuffer)idAccessor.items).getInt(idOffset + idAccessor.cursor) : 0;
        
        sb.append(Integer.toHexString(id));
        sb.append(", codepoints:");
        
        TagIterator cpAccessor = getTable();
        int cpOffset = cpAccessor.readShort(16);
        
        int cpLength = 0;
        if (cpOffset != 0) {

            int vectorPos = cpOffset + cpAccessor.cursor;        
            int vectorOffset = ((ByteBuffer)cpAccessor.items).getInt(vectorPos);  
            int absVectorPos = vectorPos + vectorOffset;             
            // The vector's first int is its element count; the loop prints each element in hex
            // with a trailing space, and each getCodepoint call repositions the accessor again.
            cpLength = ((ByteBuffer)cpAccessor.items).getInt(absVectorPos);        
        }  
        
        for(int i = 0; i < cpLength; ++i) {
            sb.append(Integer.toHexString(getCodepoint(i)));
            sb.append(" ");
        }
        
        return sb.toString();
    }
}
