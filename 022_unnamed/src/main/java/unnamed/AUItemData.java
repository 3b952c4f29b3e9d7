/*
 * Serializable table of per-item numbers. Each itemStat row holds eight stats (damage, hardness,
 * critical, knockback, special, level, perks, free points), read and written by row index through
 * paired accessors. itemEnchant holds enchantment values per row. guardarArchivo writes any object
 * to a file as a gzipped Java object stream, and leerArchivo reads it back, so a saved AUItemData
 * can be reloaded whole.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class AUItemData  implements Serializable {

	int[][] itemStat; 
	int[][] itemEnchant;
	
	public AUItemData(){
		// Ten rows of eight columns; only rows 0 to 2 get preset stats, and the others start at
		// zero. The row index i in every accessor must stay below 10.
		itemStat = new int[10][8];
		itemStat[0][0] = 2;
		itemStat[0][1] = 1;
		itemStat[0][2] = 4;
		itemStat[0][3] = 3;
		itemStat[0][4] = 0;
		itemStat[0][5] = 0;
		itemStat[0][6] = 0;
		itemStat[0][7] = 0;
		itemStat[1][0] = 4;
		itemStat[1][1] = 1;
		itemStat[1][2] = 2;
		itemStat[1][3] = 10;
		itemStat[1][4] = 0;
		itemStat[1][5] = 0;
		itemStat[1][6] = 0;
		itemStat[1][7] = 0;
		itemStat[2][0] = 6;
		itemStat[2][1] = 1;
		itemStat[2][2] = 0;
		itemStat[2][3] = 9;
		itemStat[2][4] = 0;
		itemStat[2][5] = 0;
		itemStat[2][6] = 0;
		itemStat[2][7] = 0;
		// Ten columns, but setters exist only for columns 0 to 7.
		itemEnchant = new int[10][10];
		for (int i = 0; i < itemEnchant.length; i++){
			for (int j = 0; j < itemEnchant[0].length; j++){
				itemEnchant[i][j] = 0;
			}
		}
	}
	
	public void setDamage(int i, int d){
		itemStat[i][0] = d;
	}
	
	public void setHardness(int i, int d){
		itemStat[i][1] = d;
	}
	
	public void setCritical(int i, int d){
		itemStat[i][2] = d;
	}
	
	public void setKnockBack(int i, int d){
		itemStat[i][3] = d;
	}
	
	public void setItemSpecial(int i, int d){
		itemStat[i][4] = d;
	}
	
	public void setItemLevel(int i, int d){
		itemStat[i][5] = d;
	}
	
	public void setItemPerks(int i, int d){
		itemStat[i][6] = d;
	}
	
	public void setItemFreePoints(int i, int d){
		itemStat[i][7] = d;
	}
	
	public void setEnchantment0(int i, int d){
		itemEnchant[i][0] = d;
	}
	
	public void setEnchantment1(int i, int d){
		itemEnchant[i][1] = d;
	}
	
	public void setEnchantment2(int i, int d){
		itemEnchant[i][2] = d;
	}
	
	public void setEnchantment3(int i, int d){
		itemEnchant[i][3] = d;
	}
	
	public void setEnchantment4(int i, int d){
		itemEnchant[i][4] = d;
	}
	
	public void setEnchantment5(int i, int d){
		itemEnchant[i][5] = d;
	}
	
	public void setEnchantment6(int i, int d){
		itemEnchant[i][6] = d;
	}
	
	public void setEnchantment7(int i, int d){
		itemEnchant[i][7] = d;
	}
	
	
	/**
	 * Returns the row array itself, so writes to the result change this object.
	 */
	public int[] getEnchants(int i){
		return itemEnchant[i];
	}
	
	
	
	public int getDamage(int i){
		return itemStat[i][0];
	}
	
	public int getHardness(int i){
		return itemStat[i][1];
	}
	
	public int getCritical(int i){
		return itemStat[i][2];
	}
	
	public int getKnockBack(int i){
		return itemStat[i][3];
	}
	
	public int getItemSpecial(int i){
		return itemStat[i][4];
	}
	
	public int getItemLevel(int i){
		return itemStat[i][5];
	}
	
	public int getItemPerks(int i){
		return itemStat[i][6];
	}
	
	public int getItemFreePoints(int i){
		return itemStat[i][7];
	}
	
	/** 
	* Guarda el objeto objeto= clase que guarda el objeto que se quiere usar, 
	* se puede utilizar algun comodin (Object)
	* en el archivo pasado como parámetro 
	*/

	public boolean guardarArchivo(File archivoNuevo, Object objeto){

		try {

			// si no existe el archivo lo crea
			archivoNuevo.createNewFile();

			// createNewFile leaves an existing file in place, and the stream below truncates it. A
			// path that is a directory fails this check and returns false without writing.
			if (archivoNuevo.isFile()) {
				// Escritura
				FileOutputStream fos = new FileOutputStream(archivoNuevo);
				GZIPOutputStream gz = new GZIPOutputStream(fos);
				ObjectOutputStream oos = new ObjectOutputStream(gz);

				// escribimos el objeto completo
				oos.writeObject(objeto);

				// Closing the object stream also closes and finishes the gzip and file streams
				// beneath it, so the later closes act on streams already closed.
				oos.flush();
				oos.close();
				gz.close();
				fos.close();

				System.out.println("Archivo Guardado con éxito: " + archivoNuevo.getAbsolutePath());
				return true;
			}

			return false;
		} catch (FileNotFoundException e) {
			System.out.println("No se encontró el archivo");
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			System.out.println("Hubo algún problema con la escritura del archivo");
			return false;
		}

	}
	
	
	

	/** 
	* Lee el objeto del archivo archivo= Archivo del cual se usará el objeto guardado 
	* @return Object almacenado en el archivo
	*/

	public Object leerArchivo(File archivo){

		try {

			// Returns null without reading when the file is missing, is not a regular file or is
			// unreadable. A caller cannot tell this from a read error, which also gives null.
			if (archivo.exists() && archivo.isFile() && archivo.canRead()) {
				// Lectura
				FileInputStream fis = new FileInputStream(archivo);
				GZIPInputStream gz = new GZIPInputStream(fis);
				ObjectInputStream ois = new ObjectInputStream(gz);
				// The result is untyped; the caller casts it, for example to AUItemData when that
				// is what guardarArchivo stored.
				Object objeto = ois.readObject();

				ois.close();
				gz.close();
				fis.close();

				System.out.println("Archivo leido con éxito: " + archivo.getAbsolutePath());
				return objeto;
			}

			return null;

		} catch (FileNotFoundException e) {
			System.out.println("No se encontró el archivo");
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			System.out.println("Hubo algún problema con la lectura del archivo");
			return null;
		} catch (ClassNotFoundException e) {
			System.out.println("No se pudo realizar el cast con éxito");
			return null;
		}

	}

	
	
	
}
